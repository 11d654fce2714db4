/*
 * Single-object response whose data is an Account, exposed through a typed getter.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Account;

public class AccountResponse extends ObjectResponse<Account,String> {
    public Account getAccount(){
        return super.getData();
    }
}
