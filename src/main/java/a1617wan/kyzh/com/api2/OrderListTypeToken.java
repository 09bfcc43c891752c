/*
 * Gson TypeToken capturing List<OrderBean>, used to parse order arrays.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.OrderBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderListTypeToken extends TypeToken<List<OrderBean>>{}
