/* An info centre card of the home screen: the routed content it opens and the content it shows (its title). */
package infocenter;

import journeytip.JourneyTipContent;

public class ContentCard {
    private final JourneyTipContent commonRouting;
    private final Content content;

    public ContentCard(JourneyTipContent commonRouting, Content content) {
        this.commonRouting = commonRouting;
        this.content = content;
    }

    public JourneyTipContent getCommonRouting() {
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
