/*
 * Enum of four pattern moods, each carrying a Chinese display label.
 */
package app.breathing;

public enum Accent {
    CALM("平静"), FOCUS("专注"), SLEEP("助眠"), FAST("快速缓解");
    public final String label;
    Accent(String label) { this.label = label; }
}
