// Stand-in for the type under which the meeting screen hands its speaker-name resolver (the app's SpeakerResolver, which implements this) down to its tabs and report actions (type only here).
package unnamed;

public interface ThemeSpec {
}
