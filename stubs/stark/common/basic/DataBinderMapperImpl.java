// Stand-in for the maker's framework data-binding mapper stark.common.basic.DataBinderMapperImpl (not obtainable).
// The framework stand-ins build their views in code, so this module has no binding layouts: it maps as the
// layout-less baseAdapters mapper does.
package stark.common.basic;

/** The data-binding mapper of a module without binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
