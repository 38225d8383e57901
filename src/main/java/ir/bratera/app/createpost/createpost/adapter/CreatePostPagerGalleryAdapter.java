/*
 * Empty subclass; all of its behaviour comes from BasePagerAdapter.
 */
package ir.bratera.app.createpost.createpost.adapter;

import pager.BasePagerAdapter;

public class CreatePostPagerGalleryAdapter extends BasePagerAdapter {
}
