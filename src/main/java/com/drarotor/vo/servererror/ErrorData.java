/*
 * Serializable model holding the server's list of error entries; Gson maps the error_list field by
 * its own name.
 */
package com.drarotor.vo.servererror;

import java.io.Serializable;
import java.util.List;

public class ErrorData implements Serializable {

    private List<ErrorListData> error_list;

    public List<ErrorListData> getErrorList() {
        return error_list;
    }

    @Override
    public String toString() {
        return "ClassPojo [error_list = " + error_list + "]";
    }

}
