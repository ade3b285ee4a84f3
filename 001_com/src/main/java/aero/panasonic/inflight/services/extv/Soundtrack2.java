/*
 * Holds a soundtrack's pid and ISO language code as strings, set once and exposed only through
 * toString.
 */
package aero.panasonic.inflight.services.extv;

final class Soundtrack2
{
	private String pid;
	private String languageIso;

	Soundtrack2(String pid, String languageIso)
	{
		this.pid = pid;
		this.languageIso = languageIso;
	}

	@Override
	public final String toString()
	{
		return "SoundtrackPid: " + pid + "LanguageIso: " + languageIso;
	}

}
