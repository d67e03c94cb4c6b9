/*
 * Wraps a collection of entries together with pagination numbers (limit, offset, total, count,
 * size, hard limit), an error code and two cursor strings; Gson uses snake_case keys where
 * @SerializedName gives them. The seven-argument constructor fills the counts but leaves size,
 * cursor and nextCursor null, so those arrive only through setters or deserialization. clone
 * copies every field into a fresh instance.
 */
package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Simple data envelopper carrying entries and their pagination metadata.
 */
public class GwApiMetaDataEnvelop<Entries> {

	/**
	 * Public sentinel string for cursor values; nothing in this class compares against it.
	 */
	public static final String END_CURSOR = "__END__";
	
    /**
     * Holds whatever type the caller supplies; the envelope never inspects it.
     */
    private Entries entries;    // Some kind of collection

    Integer size;       // Size in a response
    private Integer limit;
    private Integer offset;
    private Integer total;		// Total number of available entries
    private Integer count;
    @SerializedName("hard_limit")
    private Integer hardLimit;
    @SerializedName("error_code")
    private Integer errorCode;
    // Pagination
    @SerializedName("next_cursor")
    String nextCursor;
    private String cursor;
    
    public GwApiMetaDataEnvelop(){
    	
    }

    public GwApiMetaDataEnvelop(Entries entries, Integer limit, Integer offset, Integer total,
			Integer count, Integer hardLimit, Integer errorCode)
	{
		super();
		this.entries = entries;
		this.limit = limit;
		this.offset = offset;
		this.total = total;
		this.count = count;
		this.hardLimit = hardLimit;
		this.errorCode = errorCode;
	}

	public Entries getEntries() {
        return entries;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getHardLimit() {
        return hardLimit;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getCount() {
        return count;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public String getCursor() {
		return cursor;
	}
    
    public Integer getSize() {
		return size;
	}

	public void setEntries(Entries entries) {
        this.entries = entries;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setHardLimit(Integer hardLimit) {
        this.hardLimit = hardLimit;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	public void setSize(Integer size) {
		this.size = size;
	}
	
	/**
	 * Builds a new envelope by plain field assignment rather than Object.clone. The entries object
	 * is shared, not copied, so mutating it through the clone also changes it in the original. The
	 * raw type used here is why the unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public GwApiMetaDataEnvelop<Entries> clone(){
		GwApiMetaDataEnvelop cloned = new GwApiMetaDataEnvelop();

		cloned.cursor = this.cursor;
		cloned.nextCursor = this.nextCursor;
		cloned.limit = this.limit;
		cloned.hardLimit = this.hardLimit;
		cloned.errorCode = this.errorCode;
		cloned.offset = this.offset;
		cloned.count = this.count;
		cloned.size = this.size;
		cloned.total = this.total;
		
		cloned.entries = this.entries;
		
		return cloned;
	}
}
