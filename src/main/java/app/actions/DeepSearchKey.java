/*
 * Value key pairing a search engine with a query string, so two keys built from equal parts
 * compare equal and hash alike.
 */
package app.actions;

public final class DeepSearchKey {
    public final SearchEngine searchEngine;
    public final String query;

    public DeepSearchKey(SearchEngine searchEngine, String query) {
        this.searchEngine = searchEngine;
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepSearchKey)) {
            return false;
        }
        DeepSearchKey deepSearchKey = (DeepSearchKey) obj;
        return StringEquality.areEqual(this.searchEngine, deepSearchKey.searchEngine) && StringEquality.areEqual(this.query, deepSearchKey.query);
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null; for query "a" (hash 97) and an engine hashing to 2, the
        // result is 97 + 2 * 31 = 159.
        return this.query.hashCode() + (this.searchEngine.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeepSearch(searchEngine=");
        sb.append(searchEngine);
        sb.append(", query=");
        sb.append(query);
        sb.append(")");
        return sb.toString();
    }
}
