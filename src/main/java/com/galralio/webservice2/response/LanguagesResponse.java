/*
 * Typed ObjectsResponse whose getLanguages returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Language;

import java.util.List;

public class LanguagesResponse extends ObjectsResponse<Language> {

    public List<Language> getLanguages() {
        return getData();
    }
}
