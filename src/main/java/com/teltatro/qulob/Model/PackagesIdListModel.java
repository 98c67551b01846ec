/*
 * Holds the package and donation id lists returned by the server and turns them into Google Play
 * Billing product queries. getProductsList marks every id from packages_ids as a subscription.
 * getAlternativeProductsList and getDonationsProductsList mark theirs as one-time in-app products.
 * Each call builds a new list that can be passed to QueryProductDetailsParams, and getPackagesList
 * picks between the two PackagesModel lists.
 */
package com.teltatro.qulob.Model;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackagesIdListModel
{

    @Expose
    @SerializedName("packages_ids")
    public List<String> idList;
    @Expose
    @SerializedName("packages_products")
    public List<PackagesModel> packagesProducts;
    @Expose
    @SerializedName("packages_products_ids")
    public List<String> alternativeIdList;
    @Expose
    @SerializedName("packages")
    public List<PackagesModel> packages;
    @Expose
    @SerializedName("donations_ids")
    public List<String> idDonateList;
    @Expose
    @SerializedName("donations")
    public List<PackagesModel> donations;

    /**
     * true returns packages_products and false returns packages; either may be null if its key was
     * absent.
     */
    public List<PackagesModel> getPackagesList(boolean useProducts)
    {
        if (useProducts)
            return packagesProducts;
        else
            return packages;
    }

    public List<QueryProductDetailsParams.Product> getProductsList()
    {
        QueryProductDetailsParams.Product product;

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Iterating a null idList throws NullPointerException, so packages_ids must be present
        // before this is called; an empty list gives an empty result.
        for (String productId : idList)
        {
            System.out.println("Log productId " + productId);
            // Each id becomes a SUBS product, so ids listed here must be subscription products in
            // the Play Console.
            product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            productList.add(product);
        }

        return productList;
    }

    public List<QueryProductDetailsParams.Product> getAlternativeProductsList()
    {
        QueryProductDetailsParams.Product product;

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Unlike the other two builders, a missing packages_products_ids key yields an empty list
        // instead of an exception.
        if (alternativeIdList != null)
            for (String productId : alternativeIdList)
            {
                product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                productList.add(product);
            }

        return productList;
    }

    public List<QueryProductDetailsParams.Product> getDonationsProductsList()
    {
        QueryProductDetailsParams.Product product;

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // No null guard here: a missing donations_ids key throws on iteration.
        for (String productId : idDonateList)
        {
            product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            productList.add(product);
        }

        return productList;
    }
}
