/* An info centre card of the home screen: the common routing url it opens and the content it shows (its title). */
package infocenter;

public class ContentCard {
    private final String commonRouting;
    private final Content content;

    public ContentCard(String commonRouting, Content content) {
        this.commonRouting = commonRouting;
        this.content = content;
    }

    public String getCommonRouting() {
        return commonRouting;
    }

    public Content getContent() {
        return content;
    }

    /** What the card shows. */
    public static class Content {
        private final String title;

        public Content(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
