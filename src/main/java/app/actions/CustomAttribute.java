/*
 * An immutable key-value attribute with value equality: two instances are equal when both key and
 * value are equal, and toString renders them as CustomAttribute{key=..., value=...}.
 */
package app.actions;

public final class CustomAttribute extends AttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomAttribute)) {
            return false;
        }
        CustomAttribute other = (CustomAttribute) obj;
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash with 1000003 before XORing in the value hash, so equal pairs hash
        // alike; a null key or value throws here and in equals.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return SurveyDialogs.concat(sb, this.value, "}");
    }
}
