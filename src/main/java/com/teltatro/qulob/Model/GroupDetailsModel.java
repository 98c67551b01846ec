package com.teltatro.qulob.Model;

import java.util.List;

/**
 * A titled group of profile detail rows.
 */
public class GroupDetailsModel {
    public String title;
    public List<DetailsModel> detailsModels;
}
