/*
 * Value holder for three nullable source-control strings (connection, developer connection and
 * URL), with field-wise equality and hashing and a labelled toString.
 */
package unnamed;

public final class Scm {
    public static final ScmCompanion Companion = new ScmCompanion();
    public final String connection;
    public final String developerConnection;
    public final String url;

    public Scm(String str, String str2, String str3) {
        this.connection = str;
        this.developerConnection = str2;
        this.url = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scm)) {
            return false;
        }
        Scm scm = (Scm) obj;
        // Fields are compared pairwise through NullSafety.areEqual, so a null field does not need
        // its own check here.
        return NullSafety.areEqual(this.connection, scm.connection) && NullSafety.areEqual(this.developerConnection, scm.developerConnection) && NullSafety.areEqual(this.url, scm.url);
    }

    public int hashCode() {
        String str = this.connection;
        int i = 0;
        // Uses the usual 31-multiplier combination with a null field counted as 0. For example,
        // three null fields give (0*31 + 0)*31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.developerConnection;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return StringBuilders.end(StringBuilders.begin("Scm(connection=", this.connection, ", developerConnection=", this.developerConnection, ", url="), this.url, ")");
    }
}
