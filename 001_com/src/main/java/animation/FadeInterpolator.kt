/*
 * The easing of the tip banner's fade in and out: slow at both ends, fastest in the middle.
 */
package animation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

class FadeInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = (cos((input + 1) * PI) / 2 + 0.5).toFloat()
}
