/*
 * Immutable value describing one session: its id, the id of the first session, its index, and its
 * start time in microseconds. Equality and hashing both use all four fields, so equal instances
 * behave the same as map keys.
 */
package app.actions;

public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(int sessionIndex, long sessionStartTimestampUs, String sessionId, String firstSessionId) {
        super();
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SessionDetails)) {
            return false;
        }

        if(!StringEquality.equal(this.sessionId, ((SessionDetails)other).sessionId)) {
            return false;
        }

        if(!StringEquality.equal(this.firstSessionId, ((SessionDetails)other).firstSessionId)) {
            return false;
        }

        if(this.sessionIndex != ((SessionDetails)other).sessionIndex) {
            return false;
        }

        return this.sessionStartTimestampUs == ((SessionDetails)other).sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp by XOR of its high and low halves; for example 0x1_00000002
        // gives 1 ^ 2 = 3. The ids and index are mixed in with multiplier 31 (0x1F);
        // sessionId.hashCode() is called directly, so sessionId must be non-null here.
        return ((int)(this.sessionStartTimestampUs ^ (this.sessionStartTimestampUs >>> 0x20))) + ((PreferenceWriter.combine(this.firstSessionId, this.sessionId.hashCode() * 0x1F, 0x1F) + this.sessionIndex) * 0x1F);
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
