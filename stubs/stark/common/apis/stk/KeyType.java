// Stand-in for the maker's framework enum stark.common.apis.stk.KeyType (which outside service a key
// or statistic belongs to), written from this project's call sites only.
package stark.common.apis.stk;

/**
 * The outside services whose keys and calls are tracked.
 */
public enum KeyType {
    BD_TRANSLATE
}
