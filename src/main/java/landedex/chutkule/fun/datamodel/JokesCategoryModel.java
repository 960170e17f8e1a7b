/*
 * Wraps a list of joke categories, each pairing a name with a link string; the entries implement
 * Serializable, while the wrapper class does not.
 */
package landedex.chutkule.fun.datamodel;

import java.io.Serializable;
import java.util.List;

public class JokesCategoryModel {

    /**
     * Null until setJokCategory is called; the getter returns this same list reference, not a
     * copy.
     */
    private List<JokCategoryBean> jokCategory;

    public List<JokCategoryBean> getJokCategory() {
        return jokCategory;
    }

    public void setJokCategory(List<JokCategoryBean> jokCategory) {
        this.jokCategory = jokCategory;
    }

    /**
     * Static nested class, so instances can be created without an enclosing JokesCategoryModel.
     */
    public static class JokCategoryBean  implements Serializable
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
