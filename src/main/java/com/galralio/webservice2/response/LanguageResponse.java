/*
 * Typed ObjectResponse whose getLanguage returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Language;

public class LanguageResponse extends ObjectResponse<Language> {

    public Language getLanguage() {
        return getData();
    }
}
