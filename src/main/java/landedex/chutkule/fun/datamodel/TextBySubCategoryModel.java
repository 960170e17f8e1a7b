/*
 * Holds one batch of joke texts together with a list of paging details, where each detail carries
 * previous and next values as strings; neither nested class implements Serializable, unlike the
 * category models.
 */
package landedex.chutkule.fun.datamodel;

import java.util.List;

public class TextBySubCategoryModel {


    /**
     * Both lists stay null until their setters run, and both getters return the stored references,
     * so changes made through them show up here.
     */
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

    /**
     * The code puts no format on Previous and Next; each is whatever string was set, or null.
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

    public static class JokTextsBean {

        private String JoesText;

        public String getJoesText() {
            return JoesText;
        }

        public void setJoesText(String JoesText) {
            this.JoesText = JoesText;
        }
    }
}
