/*
 * Single-method factory that makes a DecodeResult from a DecodeRequest and its Options.
 */
package unnamed;

public interface Creator {
    DecodeResult create(DecodeRequest decodeRequest, Options options);
}
