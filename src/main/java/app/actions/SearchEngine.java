/*
 * Carries a name and prints as exactly that name.
 */
package app.actions;

public final class SearchEngine {
    public final String name;

    public SearchEngine(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
