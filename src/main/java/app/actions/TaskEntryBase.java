/*
 * Base for task entries. The id sits in a mutable ValueHolder, so it can change after
 * construction, while the title is fixed.
 */
package app.actions;

/** A task with its id (name.value) and title. */
public abstract class TaskEntryBase {
    public final ValueHolder<String> name = new ValueHolder<>();
    public final String title;

    public TaskEntryBase(String id, String title) {
        this.name.value = id;
        this.title = title;
    }
}
