/*
 * A set of the design system's sample graphics (the accordion preview takes its sample graphic
 * from the default set); missing from the first commit, written from that caller.
 */
package graphicset

class GraphicSet private constructor() {
    companion object {
        val defaultSet = GraphicSet()
    }
}
