/*
 * Wraps a list of joke subcategories, each holding a name and a link string; the entry class
 * implements Serializable, but the outer model does not.
 */
package landedex.chutkule.fun.datamodel;

import java.io.Serializable;
import java.util.List;

public class SubCateGoryModel {

    /**
     * Null until setJokSubCategory runs; the getter hands back the stored list reference itself,
     * so callers share it.
     */
    private List<JokSubCategoryBean> jokSubCategory;

    public List<JokSubCategoryBean> getJokSubCategory() {
        return jokSubCategory;
    }

    public void setJokSubCategory(List<JokSubCategoryBean> jokSubCategory) {
        this.jokSubCategory = jokSubCategory;
    }

    /**
     * Static nested class, so instances need no enclosing model.
     */
    public static class JokSubCategoryBean implements Serializable
    {
        private String ALink;
        private String AName;

        public String getALink() {
            return ALink;
        }

        public void setALink(String ALink) {
            this.ALink = ALink;
        }

        public String getAName() {
            return AName;
        }

        public void setAName(String AName) {
            this.AName = AName;
        }
    }
}
