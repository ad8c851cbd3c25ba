/*
 * Wraps the issue array of a magazine reply; the list stays null when the "issue" key is absent.
 */
package com.drarotor.vo.magazine;

import java.util.ArrayList;

public class MagazineData {

    private ArrayList<MagazineIssueDetails> issue;

    public MagazineData() {

    }

    public ArrayList<MagazineIssueDetails> getIssue() {
        return issue;
    }
}
