package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * A check-box row of the travel document form (layout travel_doc_copy_info): "copy from the first
 * passenger", "use the same document", or the e-ticket unlock line. The item type tells the rows
 * apart (8 to 12); the content is shown only when needSetContent is set, the check box only when
 * needCheckBox is.
 */
public class TravelDocRecyclerCopyInfoModel implements Serializable {

    public final ObservableBoolean isCheck = new ObservableBoolean(false);
    private int itemType;
    private String content;
    private boolean needCheckBox;
    private boolean needSetContent = true;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNeedCheckBox() {
        return needCheckBox;
    }

    public void setNeedCheckBox(boolean needCheckBox) {
        this.needCheckBox = needCheckBox;
    }

    public boolean isNeedSetContent() {
        return needSetContent;
    }

    public void setNeedSetContent(boolean needSetContent) {
        this.needSetContent = needSetContent;
    }
}
