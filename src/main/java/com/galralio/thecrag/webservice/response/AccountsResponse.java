/*
 * List response whose data holds Account items, which getAccounts returns unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Account;

import java.util.List;

public class AccountsResponse extends ObjectsResponse<Account,String> {
    public List<Account> getAccounts(){
        return super.getData();
    }
}
