package com.alronex;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.datatype.hibernate5.Hibernate5Module;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;

/**
 * Starts the service: its common, crm, om, pm and user packages.
 */
@SpringBootApplication
@EnableCaching
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * Lets Jackson write Hibernate's lazy proxies; associations that were not loaded come out as null.
     */
    @Bean
    public Module hibernate5Module() {
        // As a Module bean, Spring Boot registers it with the ObjectMapper it configures, so every
        // JSON response uses it.
        return new Hibernate5Module();
    }
}
