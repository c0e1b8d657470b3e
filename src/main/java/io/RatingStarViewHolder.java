/*
 * View holder for one star: it hands the TaggedHolder's first view, cast to AppCompatImageView, to
 * the superclass as its item view and keeps the holder for binding.
 */
package io;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.TaggedHolder;

public final class RatingStarViewHolder extends RecyclerView.ViewHolder {
    public final TaggedHolder binding;

    public RatingStarViewHolder(TaggedHolder taggedHolder) {
        super((AppCompatImageView) taggedHolder.first);
        this.binding = taggedHolder;
    }
}
