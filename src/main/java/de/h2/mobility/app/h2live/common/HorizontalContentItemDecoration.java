/*
 * Adds horizontal gaps between RecyclerView items. The first item gets a leading gap, and every
 * item gets a trailing gap that is replaced by the end gap on the last item.
 */
package de.h2.mobility.app.h2live.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalContentItemDecoration extends RecyclerView.ItemDecoration {

  private int startOffset = 10;
  private int endOffset = 10;
  private int itemOffset = 10;

  public HorizontalContentItemDecoration(int startOffset, int itemOffset, int endOffset) {
    this.startOffset = startOffset;
    this.itemOffset = itemOffset;
    this.endOffset = endOffset;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
    int pos = parent.getChildAdapterPosition(view);
    // A one-item list takes this branch, so its only item gets startOffset and itemOffset but
    // never endOffset.
    if(pos == 0){
      outRect.set(startOffset, 0, itemOffset, 0);
    }else if(pos == parent.getAdapter().getItemCount()-1){
      outRect.set(0,0, endOffset, 0);
    }else{
      outRect.set(0,0, itemOffset, 0);
    }
  }
}
