/*
 * Contract with two members: getDescriptor returns an fx0, and serialize writes obj through the
 * given encoder.
 */
package unnamed;

public interface nx0 {
    fx0 getDescriptor();

    void serialize(zv encoder, Object obj);
}
