/*
 * One element of a response's errors list, read as string keys to string values.
 */
package com.galralio.webservice2.response;

import java.util.HashMap;

public class Error extends HashMap<String, String> {

}
