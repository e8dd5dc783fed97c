/*
 * Holds one comment: its author's nickname and logo, content, creation date, id, an image id, and
 * the replies under it as ReplyDetailBean objects with a separate reply count. Plain getters and
 * setters read and write each field directly, with no checks.
 */
package com.galmedex.eztattooprinter.ui.model.commentexpand;

import java.util.List;

public class CommentDetailBean {
    private String createDate;              //创建日期
    private String content;                 //内容
    private String nickName;                //昵称
    private String userLogo;                //头像
    private int id;                         //id
    private String imgId;                   //图片id
    private List<ReplyDetailBean> replyList;//回复列表
    /**
     * Set on its own; nothing here keeps it equal to replyList's size, so the two may differ.
     */
    private int replyTotal;             //回复总数

    /**
     * The only constructor, so Java adds no no-argument one; id and replyTotal start at 0, and
     * imgId, userLogo and replyList at null until set.
     */
    public CommentDetailBean(String nickName, String content, String createDate)
    {
        this.nickName = nickName;
        this.content = content;
        this.createDate = createDate;
    }

    public String getContent()                          {return this.content;}
    public String getCreateDate()                       {return this.createDate;}
    public int getId()                                  {return this.id;}
    public String getImgId()                            {return this.imgId;}
    public String getNickName()                         {return this.nickName;}
    /**
     * Returns the stored list itself, not a copy, so edits through it change this comment's
     * replies.
     */
    public List<ReplyDetailBean> getReplyList()         {return this.replyList;}
    public int getReplyTotal()                      {return this.replyTotal;}
    public String getUserLogo()                         {return this.userLogo;}

    public void setContent(String content)                      {this.content = content;}
    public void setCreateDate(String date)                      {this.createDate = date;}
    public void setId(int id)                                   {this.id = id;}
    public void setImgId(String imgId)                          {this.imgId = imgId;}
    public void setNickName(String nickName)                    {this.nickName = nickName;}
    public void setReplyList(List<ReplyDetailBean> replyList)   {this.replyList = replyList;}
    public void setReplyTotal(int replyTotal)               {this.replyTotal = replyTotal;}
    public void setUserLogo(String userLogo)                    {this.userLogo = userLogo;}
}
