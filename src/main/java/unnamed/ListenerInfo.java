/*
 * Immutable record of one listener: id, name, language and whether it was heard. equals and
 * hashCode cover all four fields, so two records match only when every field matches. toString
 * prints the id under the key lid.
 */
package unnamed;

public final class ListenerInfo {
    
    public final String listenerId;
    public final String name;
    public final String lang;
    public final boolean heard;

    public ListenerInfo(String listenerId, String name, String lang, boolean heard) {
        this.listenerId = listenerId;
        this.name = name;
        this.lang = lang;
        this.heard = heard;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListenerInfo) {
                ListenerInfo thatObj = (ListenerInfo)other;
                // All three strings must be non-null, since equals and hashCode call methods on
                // them directly.
                return this.listenerId.equals(thatObj.listenerId) && this.name.equals(thatObj.name) && this.lang.equals(thatObj.lang) && this.heard == thatObj.heard;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, using the same fields as
        // equals so equal records hash alike.
        int result = listenerId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + lang.hashCode();
        result = 31 * result + Boolean.hashCode(heard);
        return result;
    }

    @Override
    public final String toString() {
        return "Listener(lid=" + listenerId + ", name=" + name + ", lang=" + lang + ", heard=" + heard + ')';
    }
}
