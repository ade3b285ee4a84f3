/*
 * Stand-in for the interface that the Android Gradle plugin's data-binding compiler generates for
 * the app (it would hold getters for instance binding adapters; the project declares none, so it
 * is empty). No build step here generates it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
