/*
 * Resolves navigation requests to screens or URL handlers that are discovered at runtime from raw
 * resource files listing class names. For each annotation, the raw resource named after its
 * lowercased simple name is read one line at a time, and each line is loaded by reflection.
 * Features become a map from id to Activity class. URL handlers are instantiated and sorted by
 * their order. Both are lazy, so discovery runs on first access and needs AppCore's application to
 * be available by then.
 */
package com.jallenex.mobile.core.navigation

import android.app.Activity
import android.content.Intent
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.navigation.annotation.Feature
import com.jallenex.mobile.core.navigation.annotation.HandleUrl
import mu.KotlinLogging
import kotlin.reflect.KClass

object NavigationManager {

    /**
     * Sorts handlers in ascending order; for example, order 1 comes before order 5 because 1 - 5
     * is negative.
     */
    data class UrlHandlerWithOrder(val order: Int, val urlHandler: UrlHandler) :
            Comparable<UrlHandlerWithOrder> {
        override fun compareTo(other: UrlHandlerWithOrder): Int {
            return this.order.minus(other.order)
        }
    }

    private val logger = KotlinLogging.logger {}

    val features: Map<String, Class<Activity>> by lazy {
        discoverFeatures()
    }

    val urlHandlers: List<UrlHandlerWithOrder> by lazy {
        discoverUrlHandler()
    }

    // Raw resource names are the lowercased annotation name
    private fun camelToUnderscore(input: String): String =
            input.lowercase()

    internal fun discoverFeatures(): Map<String, Class<Activity>> {
        logger.debug { "Discovering features..." }
        return mutableMapOf<String, Class<Activity>>().apply {
            getStoredClassesWithAnnotations(Feature::class).forEach {
                @Suppress("UNCHECKED_CAST")
                val feature = Class.forName(it) as Class<Activity>
                // This assertion fails with a NullPointerException if a listed class lacks the
                // Feature annotation.
                val featureAnnotation = feature.getAnnotation(Feature::class.java)!!
                // If two features share an id, the class listed later replaces the earlier one.
                put(featureAnnotation.id, feature)
                logger.debug { "Register Feature $it" }
            }
        }
    }

    internal fun discoverUrlHandler(): List<UrlHandlerWithOrder> {
        logger.debug { "Discovering UrlHandler..." }
        return mutableListOf<UrlHandlerWithOrder>().apply {
            getStoredClassesWithAnnotations(HandleUrl::class).forEach {
                val urlHandler = Class.forName(it)
                val annotation = urlHandler.getAnnotation(HandleUrl::class.java)!!

                val urlHandlerWithOrder = UrlHandlerWithOrder(
                        annotation.order,
                        urlHandler.newInstance() as UrlHandler
                )
                logger.debug { "Register URLHandler $it" }
                add(urlHandlerWithOrder)
            }
        }.apply { sort() }
    }

    private fun getStoredClassesWithAnnotations(annotationClass: KClass<*>): List<String> =
            mutableListOf<String>().apply {
                // For example, Feature becomes "feature" and HandleUrl becomes "handleurl".
                val resourceName = camelToUnderscore(annotationClass.simpleName!!)
                logger.debug { "Lookup Resource $resourceName" }
                val application = AppCore.getInstance()?.application
                // If AppCore or its application is null, inputStream is null and the assertion
                // below throws.
                val inputStream = application?.resources?.openRawResource(
                        application.resources.getIdentifier(
                                resourceName, "raw", application.packageName
                        )
                )
                logger.debug { "Continue $inputStream" }
                // Each line is taken as it stands as a fully qualified class name.
                inputStream!!.bufferedReader().use { reader -> reader.forEachLine { ln ->
                    logger.debug { "Found $ln" }
                    add(ln) } }
            }

    fun navigate(featureDirection: FeatureDirection) {
        features[featureDirection.id]?.run {
            // The explicit intent targets the registered class, but it is launched from the
            // caller's context.
            val intent = Intent(AppCore.getInstance()?.application, this)
            featureDirection.bundle?.run { intent.putExtras(this) }
            featureDirection.context.startActivity(intent)
        } ?: run { logger.error { "No navigation available for feature id ${featureDirection.id}" } }
    }

    fun navigate(urlDirection: UrlDirection) {
        // The first handler in sorted order that accepts the URL wins, and later handlers are not
        // asked.
        urlHandlers.find { it.urlHandler.canHandleUrl(urlDirection.url, urlDirection.attributes) }
                ?.apply {
                    logger.info {
                        "URL ${urlDirection.url} handled by handler ${this.urlHandler::class.java.name}"
                    }
                    this.urlHandler.navigate(
                            urlDirection.context,
                            urlDirection.url,
                            urlDirection.attributes
                    )
                } ?: run { logger.error { "No UrlHandler for URL ${urlDirection.url}" } }
    }
}
