/*
 * Serves GET requests on pelisting with a paged, filtered list. The request's headers and query
 * parameters go through RestQueryHelper to give a filter and a page range with sort. The filter
 * may then be narrowed by a person first name taken from a JSON query parameter, and the result is
 * queried through PelistingService. The reply is a map holding the page's entities and the total
 * match count.
 */
package com.alronex.pm.rest;

import com.alronex.common.generics.GenericController;
import com.alronex.common.model.Pelisting;
import com.alronex.common.util.RestQueryHelper;
import com.alronex.pm.service.PelistingService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"pelisting"})
public class PelistingController extends GenericController<Pelisting, Integer> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PelistingController.class.getName());

    // Kept beside the superclass copy so find can call the service's spec-and-page query.
    private PelistingService service;

    @Autowired
    public PelistingController(PelistingService service) {
        super(service);
        this.service = service;
    }


    @RequestMapping(method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    public ResponseEntity<Map<String, Object>> find() throws Exception {
        RestQueryHelper queryHelper = new RestQueryHelper(getHeaders(), getQueryParams());
        Specification<Pelisting> spec = queryHelper.getRequestFilter();
        // Runs after the generic filter is built, so the person condition is ANDed onto it.
        spec = buildSpecForSpecificPerson(spec);
        Pageable paging = queryHelper.getRequestRangeAndSort();
        Page<Pelisting> page = service.find(spec, paging);
        List<Pelisting> list = page.getContent();
        Map<String, Object> mapResponse = new HashMap();
        mapResponse.put("entities", list);
        // Total across all pages, not the size of the list above.
        mapResponse.put("count", page.getTotalElements());
        return new ResponseEntity(mapResponse, HttpStatus.OK);
    }

    /**
     * Build a filter for a specific person using
     * the { } format
     */
    @SuppressWarnings("unchecked")
    protected Specification buildSpecForSpecificPerson(Specification spec) {
        Map<String, String> queryParams = getQueryParams();
        // Expected to be a JSON object of strings, e.g. {"personFirstName":"an%"}.
        String personJson = queryParams.get("person");
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            Map<String,String> person = objectMapper.readValue(personJson, new TypeReference<HashMap<String,String>>(){});
            String firstName = person.get("personFirstName");
            Specification personSpec;
            if (firstName != null) {
                personSpec = new Specification() {
                    @Override
                    public Predicate toPredicate(Root root, CriteriaQuery cq, CriteriaBuilder cb) {
                        final Predicate predicate = spec.toPredicate(root, cq, cb);
                        // Case-insensitive LIKE with no wildcards added: "an%" becomes
                        // lower(firstName) LIKE 'an%', matching "Anna", while "an" matches only
                        // names equal to "an" in any case.
                        Predicate p = cb.like(cb.lower(root.get("person").get("personFirstName")), firstName.toLowerCase());
                        return cb.and(predicate, p);
                    }
                };
            } else {
                // Without a personFirstName key the incoming filter is returned unchanged.
                personSpec = spec;
            }
            return personSpec;
        } catch (Exception x) {
            // If the person value cannot be parsed, the error is only logged and the request
            // proceeds with the unnarrowed filter.
            LOGGER.error("Failed to filter ", x);
        }
        return spec;
    }
}
