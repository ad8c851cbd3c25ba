/*
 * Bundles one screen item's story, issue list, ids and item type in public fields that have no
 * accessors.
 */
package com.drarotor.vo.magazine;

import java.util.List;

public class MagazineScreenData {
    public MagazineStoryDetails magazineStoryDetails;
    public List<MagazineIssueDetails> magazineIssueDetails;
    public List<String> ids;
    public int itemType;
}
