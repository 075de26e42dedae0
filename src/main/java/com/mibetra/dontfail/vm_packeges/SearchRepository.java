/*
 * Holds a single DTOSearch created when the repository is built; the class has no methods beyond
 * its constructor.
 */
package com.mibetra.dontfail.vm_packeges;

import com.mibetra.dontfail.models.DTOSearch;

public class SearchRepository
{
    private static final String TAG = "EmployeeRepository";


    private DTOSearch searches;

    public SearchRepository()
    {

        if (searches == null) {
            searches = new DTOSearch();
        }


    }


}
