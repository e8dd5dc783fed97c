/*
 * Wraps a response about comments: a numeric code and message alongside a Data payload holding a
 * list of CommentDetailBean entries and a total.
 */
package com.galmedex.eztattooprinter.ui.model.commentexpand;

import java.util.List;

public class CommentBean {
    private int code;
    private Data data;
    private String message;

    public int getCode()                {return this.code;}
    public Data getData()               {return this.data;}
    public String getMessage()          {return this.message;}

    public void setCode(int code)               {this.code = code;}
    public void setData(Data data)              {this.data = data;}
    public void setMessage(String message)      {this.message = message;}

    /**
     * A non-static inner class, so each Data must be built from an enclosing CommentBean, as
     * outer.new Data(); list stays null until set.
     */
    public class Data {
        private List<CommentDetailBean> list;
        private int total;

        public List<CommentDetailBean> getList()    {return this.list;}
        public int getTotal()                       {return this.total;}

        public void setList(List<CommentDetailBean> list)   {this.list = list;}
        public void setTotal(int total)                     {this.total = total;}
    }
}
