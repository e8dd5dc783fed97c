/*
 * Holds one reply to a comment: author nickname and logo, content, creation date, numeric id, the
 * id of the comment it belongs to, and a status string, each read and written through plain
 * accessors.
 */
package com.galmedex.eztattooprinter.ui.model.commentexpand;

public class ReplyDetailBean {
    private String createDate;              //创建日期
    private String content;                 //内容
    private String nickName;                //昵称
    private String userLogo;                //头像
    private int id;                         //id
    /**
     * Kept as a String, while CommentDetailBean.getId returns an int, so matching a reply to its
     * comment needs a conversion.
     */
    private String commentId;               //评论id
    private String status;                  //状态

    /**
     * Only nickname and content are set here; createDate, userLogo, commentId and status stay null
     * and id stays 0 until their setters run.
     */
    public ReplyDetailBean(String nickName, String content)
    {
        this.nickName = nickName;
        this.content = content;
    }

    public String getCommentId()        {return this.commentId;}
    public String getContent()          {return this.content;}
    public String getCreateDate()       {return this.createDate;}
    public int getId()                  {return this.id;}
    public String getNickName()         {return this.nickName;}
    public String getStatus()           {return this.status;}
    public String getUserLogo()         {return this.userLogo;}

    public void setCommentId(String commentId)      {this.commentId = commentId;}
    public void setContent(String content)          {this.content = content;}
    public void setCreateDate(String date)          {this.createDate = date;}
    public void setId(int id)                       {this.id = id;}
    public void setNickName(String nickName)        {this.nickName = nickName;}
    public void setStatus(String status)            {this.status = status;}
    public void setUserLogo(String userLogo)        {this.userLogo = userLogo;}
}
