/*
 * Holds the filter values a goods search offers, one string list per facet: users, method of use,
 * brand, maker, symptom and dosage form. A facet the reply leaves out stays null, so callers check
 * each list before building a filter from it. Values are kept in the order the reply gives them;
 * nothing here sorts them or removes duplicates.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

/**
 * Filter values of a goods search (the "facetList" of the reply), one list per facet.
 */
public class UserFacetListInfo {
    /**
     * usePerson and useMethod are plain string lists like the other facets.
     */
    private List<String> usePerson;
    private List<String> useMethod;
    private List<String> brandName;
    private List<String> manufactoryStr;
    private List<String> symptom;
    private List<String> dosageForm;

    public List<String> getUsePerson() {
        return usePerson;
    }

    public void setUsePerson(List<String> usePerson) {
        this.usePerson = usePerson;
    }

    public List<String> getUseMethod() {
        return useMethod;
    }

    public void setUseMethod(List<String> useMethod) {
        this.useMethod = useMethod;
    }

    public List<String> getBrandName() {
        return brandName;
    }

    public void setBrandName(List<String> brandName) {
        this.brandName = brandName;
    }

    public List<String> getManufactoryStr() {
        return manufactoryStr;
    }

    public void setManufactoryStr(List<String> manufactoryStr) {
        this.manufactoryStr = manufactoryStr;
    }

    public List<String> getSymptom() {
        return symptom;
    }

    public void setSymptom(List<String> symptom) {
        this.symptom = symptom;
    }

    public List<String> getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(List<String> dosageForm) {
        this.dosageForm = dosageForm;
    }
}
