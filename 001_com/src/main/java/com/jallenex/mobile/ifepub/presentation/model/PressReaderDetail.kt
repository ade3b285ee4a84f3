package com.jallenex.mobile.ifepub.presentation.model

import java.io.Serializable

/**
 * The publication service's curated page (IfePubApi.getPressreaderDetail): texts and images of the
 * page, its sections of publications and the categories. Gson fills it by field name; it travels
 * to IFEPubActivity as a serializable extra.
 */
class PressReaderDetail : Serializable {
    var meta: Meta? = null
    var sections: List<Section>? = null
    var categories: List<Category>? = null

    class Meta : Serializable {
        var label: Label? = null
        var metaImage: MetaImage? = null
    }

    class Label : Serializable {
        var viewMore: String? = null
        var availableDateFormat: String? = null
        var availableDateTimeString: String? = null
    }

    class MetaImage : Serializable {
        var heroBannerImage: String? = null
        var footerImage: String? = null
    }

    class Section : Serializable {
        var displayName: String? = null
        var publications: List<Publication>? = null
    }

    class Publication : Serializable {
        var name: String? = null
        var issueDate: String? = null
        var thumbnailUrl: String? = null
        var deep_link: String? = null
    }

    class Category : Serializable {
        var displayName: String? = null
        var thumbnailUrl: String? = null
    }
}
