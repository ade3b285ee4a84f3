package com.jallenex.cxmobile.lrp.model

/** [context] with what [configBlock] adds (buckets after its path). */
fun extendTagging(context: TaggingContext, configBlock: TaggingContext.Builder.() -> Unit): TaggingContext =
    TaggingContext.Builder().apply {
        context.app?.let { setApp(it) }
        context.pillar?.let { setPillar(it) }
        setName(context.path.orEmpty())
    }.apply(configBlock).build()

/** The same as extendTagging (both callers add buckets to a context's path). */
fun appendTagging(context: TaggingContext, configBlock: TaggingContext.Builder.() -> Unit): TaggingContext =
    extendTagging(context, configBlock)
