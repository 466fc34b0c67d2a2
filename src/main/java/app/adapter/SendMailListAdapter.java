/*
 * Lists contact-style entries, each row showing a name, a phone number and a selector that mirrors
 * the item's selected flag. Unlike the grid adapters, it calls the no-argument base constructor.
 * It registers a single-span provider before the row provider for view type 1.
 */
package app.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.main.bean.ResourceItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.rywwi.zhegby.R;

public class SendMailListAdapter extends StkProviderMultiAdapter<ResourceItem>
{
	public SendMailListAdapter() {
		super();
		addItemProvider(new StkSingleSpanProvider<>());
		addItemProvider(new SendMailListProvider());
	}
    
	/**
	 * This is a non-static inner class, so each provider instance keeps a reference to its
	 * enclosing adapter.
	 */
	private class SendMailListProvider extends BaseItemProvider
	{
		@Override
		public int getItemViewType() {
			return 1;
		}
		
		@Override
		public int getLayoutId() {
			return R.layout.item_send_mail;
		}
		
		@Override
		public void convert(BaseViewHolder baseViewHolder, Object item) {
			ResourceItem data = (ResourceItem) item;
			baseViewHolder.setText(R.id.tvSendMailListName, data.name);
			baseViewHolder.setText(R.id.tvSendMailListNumber, data.phone);
			baseViewHolder.getView(R.id.ivSendMailListSelector).setSelected(data.selected);
		}
	}
}
