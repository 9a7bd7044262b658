package com.alronex.common.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.criteria.Predicate;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;

/**
 * Reads a list request's filter, range and sort: the query parameters
 * {@code filter={"field":"value"}}, {@code range=[first,last]} (or the header
 * {@code Range: items=first-last}) and {@code sort=["field","ASC"|"DESC"]}.
 */
public class RestQueryHelper {

    /**
     * Used only when neither the range parameter nor the Range header is given: items 0 to 19.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * The header bounds are inclusive, as in the range parameter: "items=0-0" asks for one item.
     */
    private static final Pattern RANGE_HEADER = Pattern.compile("items=(\\d+)-(\\d+)");

    private final ObjectMapper objectMapper = new ObjectMapper();
    private final Map<String, String> headers;
    private final Map<String, String> queryParams;

    public RestQueryHelper(Map<String, String> headers, Map<String, String> queryParams) {
        this.headers = headers;
        this.queryParams = queryParams;
    }

    /**
     * The entities whose attributes equal the values of the filter; all of them without one.
     */
    public <T> Specification<T> getRequestFilter() throws IOException {
        String filter = queryParams.get("filter");
        Map<String, Object> values = filter == null ? Collections.emptyMap()
                : objectMapper.readValue(filter, new TypeReference<Map<String, Object>>() {});
        return attributesEqual(values);
    }

    /**
     * The slice that the range asks for, in the order of the sort; the first page without them.
     */
    public Pageable getRequestRangeAndSort() throws IOException {
        Sort sort = null;
        String sortParam = queryParams.get("sort");
        if (sortParam != null) {
            List<String> fieldAndOrder = objectMapper.readValue(sortParam, new TypeReference<List<String>>() {});
            // The sort is a two-element array, field first, then direction; fromString does not
            // care about letter case.
            sort = new Sort(Sort.Direction.fromString(fieldAndOrder.get(1)), fieldAndOrder.get(0));
        }

        int first = 0;
        int last = DEFAULT_PAGE_SIZE - 1;
        String range = queryParams.get("range");
        Matcher header = RANGE_HEADER.matcher(headers.getOrDefault("Range", ""));
        // The range parameter wins over the header when both are present.
        if (range != null) {
            List<Integer> bounds = objectMapper.readValue(range, new TypeReference<List<Integer>>() {});
            first = bounds.get(0);
            last = bounds.get(1);
        } else if (header.matches()) {
            first = Integer.parseInt(header.group(1));
            last = Integer.parseInt(header.group(2));
        }

        // The offset is the first item asked for, even when first is not a multiple of size.
        // Example: range [1,2] gives size 2 and page 0, but offset 1, so items 1 and 2 come back.
        final int offset = first;
        int size = last - first + 1;
        return new PageRequest(first / size, size, sort) {
            @Override
            public int getOffset() {
                return offset;
            }
        };
    }

    /**
     * The entities whose attribute of each name equals its value.
     */
    public static <T> Specification<T> attributesEqual(Map<String, Object> values) {
        // Every entry must match, joined with AND. An empty map gives an empty AND, which matches
        // every row. An unknown key fails when the predicate is built.
        return (root, query, cb) -> cb.and(values.entrySet().stream()
                .map(value -> cb.equal(root.get(value.getKey()), value.getValue()))
                .toArray(Predicate[]::new));
    }
}
