// Stand-in for daimajia AndroidSwipeLayout's com.daimajia.swipe.SimpleSwipeListener (not served here).
package com.daimajia.swipe;

/** Swipe callbacks that do nothing; subclasses override the ones they need. */
public class SimpleSwipeListener {

  public void onStartOpen(SwipeLayout layout) {
  }

  public void onOpen(SwipeLayout layout) {
  }

  public void onStartClose(SwipeLayout layout) {
  }

  public void onClose(SwipeLayout layout) {
  }
}
