/*
 * The sample graphic of a graphic set (a drawable id), which the accordion preview shows.
 */
package graphicsetitems

import com.jallenex.mobile.uicomponent.R
import graphicset.GraphicSet

val GraphicSet.sampleGraphic: Int get() = R.drawable.ic_ei_security
