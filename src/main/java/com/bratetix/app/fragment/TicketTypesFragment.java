/*
 * Inflates the ticket-types layout through the binding base fragment and keeps the list of ticket
 * types handed to its constructor; initWidget, initListener and onResume add nothing to the base
 * behaviour.
 */
package com.bratetix.app.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.bean.TicketTypesItem;

import java.util.ArrayList;

import ui.binding.TicketTypesBinding;

/**
 * 门票类型展示
 */
public class TicketTypesFragment extends BaseBindingFragment<TicketTypesBinding> {

    /**
     * Set only by the one-argument constructor and never written to the arguments, so a fragment
     * re-created through the empty constructor has it null.
     */
    private ArrayList<TicketTypesItem> ticketTypeList;

    public TicketTypesFragment() {
    }

    public TicketTypesFragment(ArrayList<TicketTypesItem> ticketTypeList) {
        this.ticketTypeList = ticketTypeList;
    }

    @Override
    public TicketTypesBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return TicketTypesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
