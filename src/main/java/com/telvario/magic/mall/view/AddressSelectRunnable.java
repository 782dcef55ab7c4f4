/*
 * Finishes an address pick after the click delay: records the address as AddressView's selection,
 * passes it to the registered listener, then starts the panel's hide animation.
 */
package com.telvario.magic.mall.view;

public class AddressSelectRunnable implements Runnable {
    public final AddressItemClickListener itemClickListener;

    public AddressSelectRunnable(AddressItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void run() {
        AddressView addressView = itemClickListener.adapter.addressView;
        AddressView.setSelectedAddress(addressView, itemClickListener.address);
        AddressView.getListener(addressView).onAddressSelected(itemClickListener.address);
        addressView.startHideAnimation();
    }
}
