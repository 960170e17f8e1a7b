/*
 * Holds one page of text entries with its paging details. jokTexts lists beans that each carry one
 * text string, and pagindetail lists beans that each hold Previous and Next strings. Neither
 * nested class is Serializable, so these beans cannot be put into an Intent extra as Serializable
 * values.
 */
package com.obdavex.datamodel;

import java.util.List;

public class TextBySubCategoryModel {

    private List<JokTextsBean> jokTexts;

    private List<PagindetailBean> pagindetail;

    public List<JokTextsBean> getJokTexts() {
        return jokTexts;
    }

    public void setJokTexts(List<JokTextsBean> jokTexts) {
        this.jokTexts = jokTexts;
    }

    public List<PagindetailBean> getPagindetail() {
        return pagindetail;
    }

    public void setPagindetail(List<PagindetailBean> pagindetail) {
        this.pagindetail = pagindetail;
    }

    public static class JokTextsBean {
        private String JoesText;

        public String getJoesText() {
            return JoesText;
        }

        public void setJoesText(String JoesText) {
            this.JoesText = JoesText;
        }
    }

    /**
     * Both values are kept as raw strings, and nothing here checks, parses or converts them.
     */
    public static class PagindetailBean {
        private String Previous;
        private String Next;

        public String getPrevious() {
            return Previous;
        }

        public void setPrevious(String Previous) {
            this.Previous = Previous;
        }

        public String getNext() {
            return Next;
        }

        public void setNext(String Next) {
            this.Next = Next;
        }
    }
}
