/*
 * Base for survey items identified by a string key, with mutable display fields. Equality and
 * hashing use only the key and the runtime class.
 */
package app.actions;

public abstract class SurveyItem {
    public CharSequence title;
    public IconDrawable icon;
    public final String key;
    public int titleResId;
    public CharSequence subtitle;
    public int minValue;
    public int maxValue;

    public SurveyItem(String key) {
        this.key = key;
        // The value -1 marks the title resource and the value bounds as not set.
        this.titleResId = -1;
        this.subtitle = "";
        this.minValue = -1;
        this.maxValue = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        // Two items are equal only when they share the exact runtime class and their keys match;
        // hashCode uses the key alone, so items that are equal hash the same.
        if (getClass().equals(o.getClass())) {
            String other_key = ((SurveyItem)o).key;
            return DateKt.isEqual(key, other_key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
