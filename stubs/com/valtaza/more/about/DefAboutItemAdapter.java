// Stand-in for the maker's "more" module adapter of about rows; the app's item provider binds its rows
// (item_more_def_about) and reads getRealDataCount() from it.
package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
}
