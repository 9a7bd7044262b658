/*
 * Maps one row of modelschema.m_erm_exchange_rate to a JPA entity holding a currency pair, whether
 * it is active, the date range it applies to, and creation and update audit values. Because @Id
 * sits on a getter, the provider reads and writes every column through the getter and setter
 * pairs, so the annotated getters, not the fields, define the mapping. The class holds no logic:
 * callers fill it through a constructor or the setters, and the provider loads it through the
 * no-argument constructor.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint rejects a second row with the same base, destination, from and until
 * values. Two rows for one pair whose ranges overlap but have different bounds, such as A..C and
 * B..C, both pass it.
 */
@Entity
@Table(
    name = "m_erm_exchange_rate",
    schema = "modelschema",
    uniqueConstraints = {
        @UniqueConstraint(
            columnNames = {
                "currency_code_base",
                "currency_code_destination",
                "valid_from_date",
                "valid_until_date"
            })
    }
)
public class ExchangeRate extends AuditableEntity {

    // No generator is declared for this id, so the caller has to assign it before persisting. An
    // unset value stays at the int default of 0.
    private int exchangeRateId;
    private String currencyCodeBase;
    private String currencyCodeDestination;
    private boolean isActive;
    private Date validFromDate;
    private Date validUntilDate;

    private String createdBy;
    private String updatedBy;
    private Date createdAt;
    private Date updatedAt;

    // JPA needs this constructor so the provider can create the entity before filling it through
    // the setters.
    public ExchangeRate() {

    }

    // Leaves createdBy, updatedBy, createdAt and updatedAt null, and the columns for those values
    // allow null.
    public ExchangeRate(
        int exchangeRateId,
        String currencyCodeBase,
        String currencyCodeDestination,
        boolean isActive,
        Date validFromDate,
        Date validUntilDate) {

        this.exchangeRateId = exchangeRateId;
        this.currencyCodeBase = currencyCodeBase;
        this.currencyCodeDestination = currencyCodeDestination;
        this.isActive = isActive;
        this.validFromDate = validFromDate;
        this.validUntilDate = validUntilDate;
    }

    public ExchangeRate(
        int exchangeRateId,
        String currencyCodeBase,
        String currencyCodeDestination,
        boolean isActive,
        Date validFromDate,
        Date validUntilDate,
        String createdBy,
        String updatedBy,
        Date createdAt,
        Date updatedAt) {

        this.exchangeRateId = exchangeRateId;
        this.currencyCodeBase = currencyCodeBase;
        this.currencyCodeDestination = currencyCodeDestination;
        this.isActive = isActive;
        this.validFromDate = validFromDate;
        this.validUntilDate = validUntilDate;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Id
    @Column(name = "exchange_rate_id", unique = true, nullable = false)
    public int getExchangeRateId() {
        return this.exchangeRateId;
    }

    public void setExchangeRateId(int exchangeRateId) {
        this.exchangeRateId = exchangeRateId;
    }

    @Column(name = "currency_code_base", nullable = false, length = 5)
    public String getCurrencyCodeBase() {
        return this.currencyCodeBase;
    }

    public void setCurrencyCodeBase(String currencyCodeBase) {
        this.currencyCodeBase = currencyCodeBase;
    }

    @Column(name = "currency_code_destination", nullable = false, length = 5)
    public String getCurrencyCodeDestination() {
        return this.currencyCodeDestination;
    }

    public void setCurrencyCodeDestination(String currencyCodeDestination) {
        this.currencyCodeDestination = currencyCodeDestination;
    }

    // Under JavaBeans naming this getter makes the mapped property isActive. Renaming it to
    // isActive() would change the property name to active, and any query using the old name would
    // no longer match.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // TemporalType.DATE keeps only the calendar day, so any time of day set on the Date is lost
    // after a save and reload. JPA applies length only to string columns, so 13 does not limit
    // this value.
    @Temporal(TemporalType.DATE)
    @Column(name = "valid_from_date", nullable = false, length = 13)
    public Date getValidFromDate() {
        return this.validFromDate;
    }

    public void setValidFromDate(Date validFromDate) {
        this.validFromDate = validFromDate;
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "valid_until_date", nullable = false, length = 13)
    public Date getValidUntilDate() {
        return this.validUntilDate;
    }

    public void setValidUntilDate(Date validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    @Column(name = "created_by", length = 50)
    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Column(name = "updated_by", length = 50)
    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    // TIMESTAMP keeps both date and time, unlike the two DATE columns for the validity range.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created_at", length = 29)
    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated_at", length = 29)
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
